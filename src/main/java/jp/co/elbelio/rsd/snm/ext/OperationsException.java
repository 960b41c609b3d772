package jp.co.elbelio.rsd.snm.ext;

/**
 * 与 RSD 客户端操作有关的异常类。<BR>
 */
public class OperationsException extends Exception {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 0L;

    /**
     * 表示 API 的错误种类。<BR>
     */
    public static final int ERROR_TYPE_API = 0;

    /**
     * 表示 Web 服务的错误种类<BR>
     */
    public static final int ERROR_TYPE_WEB = 1;

    /**
     * API 的错误种类<BR>
     */
    private int errorType;

    /**
     * 内部错误<BR>
     */
    public static final long ERR_WEB_INTERNAL_ERROR = 0x10;

    /**
     * RSD 未启动<BR>
     */
    public static final long ERR_WEB_SERVICE_NOT_RUNNING = 0x11;

    /**
     * 参数错误<BR>
     */
    public static final long ERR_WEB_ILLEGAL_PARAMETERS = 0x20;

    /**
     * 会话已经存在<BR>
     */
    public static final long ERR_WEB_SESSION_ALREADY_STARTED = 0x30;

    /**
     * 会话不存在<BR>
     */
    public static final long ERR_WEB_SESSION_NOT_EXISTED = 0x31;

    /**
     * 指定的存储系统不存在<BR>
     */
    public static final long ERR_WEB_LOGIN_NO_SUCH_ARRAY = 0x40;

    /**
     * 指定的存储系统不支持<BR>
     */
    public static final long ERR_WEB_LOGIN_NOT_SUPPORTED_ARRAY = 0x41;

    /**
     * 错误代码<BR>
     */
    private long errorCode;

    /**
     * 构造函数<BR>
     * @param errorType API 的错误种类<BR>
     * @param errorCode 错误代码<BR>
     */
    public OperationsException(int errorType, long errorCode) {
        // Neither value is checked against the constants above. The ERR_WEB_ codes group by hex
        // range: 0x1x service, 0x2x parameters, 0x3x session, 0x4x array login. No message reaches
        // Exception, so getMessage() returns null.
        this.errorType = errorType;
        this.errorCode = errorCode;
    }

    /**
     * 返回 API 的错误种类。<BR>
     * @return 错误种类<BR>
     */
    public int getErrorType() {
        return this.errorType;
    }

    /**
     * 返回错误代码。<BR>
     * @return 错误代码<BR>
     */
    public long getErrorCode() {
        return this.errorCode;
    }
}
