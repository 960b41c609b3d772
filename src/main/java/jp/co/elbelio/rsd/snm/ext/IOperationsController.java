package jp.co.elbelio.rsd.snm.ext;

/**
 * RSD 客户端操作控制器接口<BR>
 * 用于控制 RSD 客户端的操作。<BR>
 */
public interface IOperationsController {

    /**
     * 开始会话。<BR>
     * 在使用控制器的其他方法之前，需要使用实现该接口类并传递会话ID作为参数的方法。<BR>
     * 另外，如果不调用 startSession 即无法执行控制器的其他方法。<BR>
     * <BR>
     * @param sessionId 会话ID<BR>
     *
     * @throws OperationsException 异常<BR>
     */
    public void startSession(String sessionId) throws OperationsException;

    /**
     * 结束会话。<BR>
     * 使用其他方法操作控制器后，通过此处的结束操作结束会话。<BR>
     * 调用 endSession 后，不能再使用控制器的其他方法。<BR>
     * <BR>
     * @param sessionId 会话ID<BR>
     *
     * @throws OperationsException 异常<BR>
     */
    public void endSession(String sessionId) throws OperationsException;

    /**
     * 登录至存储系统。<BR>
     * 该功能登录至 RSD 支持的存储系统。<BR>
     * <BR>
     * @param arrayId 存储系统ID<BR>
     * @param inf 登录信息<BR>
     * <BR>
     * @throws OperationsException 异常<BR>
     */
    public void loginArray(String arrayId, LoginArrayInformation inf) throws OperationsException;

    /**
     * 从存储系统注销。<BR>
     * 该功能从 RSD 支持的存储系统注销。<BR>
     * 使用该功能后，会话 ID 所对应的对存储系统的注册信息将被删除。<BR>
     * <BR>
     * @param arrayId 存储系统ID<BR>
     * <BR>
     * @throws OperationsException 异常<BR>
     */
    public void logoutArray(String arrayId) throws OperationsException;

}
