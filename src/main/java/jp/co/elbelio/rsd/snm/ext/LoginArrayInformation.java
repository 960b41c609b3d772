package jp.co.elbelio.rsd.snm.ext;

/**
 * 存储系统登录信息类。<BR>
 * 由调用方创建，作为登录至存储系统时的登录信息传递给 loginArray。<BR>
 * ClientOperationsController 不作修改地将其传递给 IOperationsController 的实现实例。<BR>
 */
public class LoginArrayInformation {
}
