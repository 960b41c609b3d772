import java.util.HashSet;
import java.util.Set;

import jp.co.elbelio.rsd.snm.ext.IOperationsController;
import jp.co.elbelio.rsd.snm.ext.LoginArrayInformation;
import jp.co.elbelio.rsd.snm.ext.OperationsException;

/**
 * 宿主服务的 IOperationsController 实现类的替代品（stand-in），不属于本库。<BR>
 * 一次只持有一个会话，并在该会话中记录已登录的存储系统。<BR>
 */
public class StubOperationsController implements IOperationsController {

    /**
     * 所服务的存储系统ID<BR>
     */
    private final Set<String> arrayIds;

    /**
     * 已登录的存储系统ID<BR>
     */
    private final Set<String> loggedIn = new HashSet<>();

    /**
     * 当前的会话ID（无会话时为 null）<BR>
     */
    private String sessionId = null;

    /**
     * 构造函数<BR>
     * @param arrayIds 所服务的存储系统ID<BR>
     */
    public StubOperationsController(String... arrayIds) {
        this.arrayIds = Set.of(arrayIds);
    }

    public void startSession(String sessionId) throws OperationsException {
        if (null == sessionId || sessionId.isEmpty()) {
            throw error(OperationsException.ERR_WEB_ILLEGAL_PARAMETERS);
        }
        if (null != this.sessionId) {
            throw error(OperationsException.ERR_WEB_SESSION_ALREADY_STARTED);
        }
        this.sessionId = sessionId;
        System.out.println("session " + sessionId + " started");
    }

    public void endSession(String sessionId) throws OperationsException {
        if (null == this.sessionId || !this.sessionId.equals(sessionId)) {
            throw error(OperationsException.ERR_WEB_SESSION_NOT_EXISTED);
        }
        this.sessionId = null;
        loggedIn.clear();
        System.out.println("session " + sessionId + " ended");
    }

    public void loginArray(String arrayId, LoginArrayInformation inf) throws OperationsException {
        checkSession();
        if (null == arrayId || null == inf) {
            throw error(OperationsException.ERR_WEB_ILLEGAL_PARAMETERS);
        }
        if (!arrayIds.contains(arrayId)) {
            throw error(OperationsException.ERR_WEB_LOGIN_NO_SUCH_ARRAY);
        }
        loggedIn.add(arrayId);
        System.out.println("session " + sessionId + ": logged into array " + arrayId);
    }

    public void logoutArray(String arrayId) throws OperationsException {
        checkSession();
        if (!loggedIn.remove(arrayId)) {
            throw error(OperationsException.ERR_WEB_LOGIN_NO_SUCH_ARRAY);
        }
        System.out.println("session " + sessionId + ": logged out of array " + arrayId);
    }

    /**
     * 检查是否有会话<BR>
     */
    private void checkSession() throws OperationsException {
        if (null == sessionId) {
            throw error(OperationsException.ERR_WEB_SESSION_NOT_EXISTED);
        }
    }

    /**
     * 生成 Web 服务错误种类的异常<BR>
     */
    private static OperationsException error(long errorCode) {
        return new OperationsException(OperationsException.ERROR_TYPE_WEB, errorCode);
    }
}
