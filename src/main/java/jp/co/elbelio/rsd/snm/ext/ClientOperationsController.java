package jp.co.elbelio.rsd.snm.ext;

/**
 * RSD 客户端操作控制器类。<BR>
 * 用于控制 RSD 客户端的操作。<BR>
 */
public class ClientOperationsController {

    /**
     * RSD 操作控制器类接口定义的版本<BR>
     */
    private static final int IF_VERSION = 100;

    /**
     * IOperationsController接口实现类的实例<BR>
     */
    private static IOperationsController oprCtrl = null;

    /**
     * 开始会话。<BR>
     * 在使用控制器的其他方法之前，需要使用实现该接口类并传递会话ID作为参数的方法。<BR>
     * 另外，如果不调用 startSession 即无法执行控制器的其他方法。<BR>
     * <BR>
     * @param sessionId 会话ID<BR>
     *
     * @throws OperationsException 异常<BR>
     */
    public static void startSession(String sessionId) throws OperationsException {
        checkImplement();
        oprCtrl.startSession(sessionId);
    }

    /**
     * 结束会话。<BR>
     * 使用其他方法操作控制器后，通过此处的结束操作结束会话。<BR>
     * 调用 endSession 后，不能再使用控制器的其他方法。<BR>
     * <BR>
     * @param sessionId 会话ID<BR>
     *
     * @throws OperationsException 异常<BR>
     */
    public static void endSession(String sessionId) throws OperationsException {
        checkImplement();
        oprCtrl.endSession(sessionId);
    }

    /**
     * 登录至存储系统。<BR>
     * 该功能登录至 RSD 支持的存储系统。<BR>
     * <BR>
     * @param arrayId 存储系统ID<BR>
     * @param loginInf 登录信息<BR>
     * <BR>
     * @throws OperationsException 异常<BR>
     */
    public static void loginArray(String arrayId, LoginArrayInformation loginInf) throws OperationsException {
        checkImplement();
        oprCtrl.loginArray(arrayId, loginInf);
    }

    /**
     * 从存储系统注销。<BR>
     * 该功能从 RSD 支持的存储系统注销。<BR>
     * 使用该功能后，会话 ID 所对应的对存储系统的注册信息将被删除。<BR>
     * <BR>
     * @param arrayId 存储系统ID<BR>
     * <BR>
     * @throws OperationsException 异常<BR>
     */
    public static void logoutArray(String arrayId) throws OperationsException {
        checkImplement();
        oprCtrl.logoutArray(arrayId);
    }

    /**
     * 获取 RSD 客户端操作控制器接口定义版本号。<BR>
     * 获取实现类中使用操作控制器接口定义版本号，所实现的版本<BR>
     */
    public static int getVersion() {
        // The constant is returned whether or not an implementation has been installed.
        return IF_VERSION;
    }

    /**
     * 检查是否已设置 IOperationsController 的实现实例<BR>
     */
    private static void checkImplement() throws OperationsException {
        // Without an installed implementation, every delegating method fails here with
        // ERROR_TYPE_WEB and ERR_WEB_SERVICE_NOT_RUNNING instead of a NullPointerException;
        // getVersion skips this check.
        if (null == oprCtrl) {
            throw new OperationsException(OperationsException.ERROR_TYPE_WEB, OperationsException.ERR_WEB_SERVICE_NOT_RUNNING);
        }
    }

    /**
     * 设置 IOperationsController 的实现实例<BR>
     */
    public static void setIOperationsController(IOperationsController oprCtrl) {
        // Replaces the one static instance shared by all callers; passing null makes every later
        // operation fail in checkImplement until a new instance is set.
        ClientOperationsController.oprCtrl = oprCtrl;
    }
}
