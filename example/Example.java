/*
 * Runs the library's static controller twice: first with no implementation installed, where
 * startSession fails and only the exception and version are printed, then after installing a
 * StubOperationsController serving ARRAY01 and ARRAY02, where it starts the session named by the
 * first argument, logs into each array named by the remaining arguments, logs out of them in the
 * same order and ends the session.
 */
import jp.co.elbelio.rsd.snm.ext.ClientOperationsController;
import jp.co.elbelio.rsd.snm.ext.LoginArrayInformation;
import jp.co.elbelio.rsd.snm.ext.OperationsException;

/**
 * 以替代品作为宿主服务运行本库的示例。<BR>
 * 参数：会话ID 存储系统ID...<BR>
 */
public class Example {

    public static void main(String[] args) {
        // The first argument is required; with no arguments this line throws
        // ArrayIndexOutOfBoundsException.
        String sessionId = args[0];
        try {
            // No implementation is installed yet, so this fails as "not running".
            ClientOperationsController.startSession(sessionId);
        } catch (OperationsException e) {
            print(e);
        }
        // getVersion needs no installed implementation, so this prints even though startSession
        // just failed.
        System.out.println("version: " + ClientOperationsController.getVersion());

        // The host service's part: install its implementation.
        ClientOperationsController.setIOperationsController(new StubOperationsController("ARRAY01", "ARRAY02"));

        // The caller's part.
        try {
            ClientOperationsController.startSession(sessionId);
            for (int i = 1; i < args.length; i++) {
                // An ID other than ARRAY01 or ARRAY02 makes the installed controller throw here,
                // which skips all logouts and endSession.
                ClientOperationsController.loginArray(args[i], new LoginArrayInformation());
            }
            for (int i = 1; i < args.length; i++) {
                ClientOperationsController.logoutArray(args[i]);
            }
            ClientOperationsController.endSession(sessionId);
        } catch (OperationsException e) {
            print(e);
            // Exit status 1 marks any failure after installation.
            System.exit(1);
        }
    }

    /**
     * 输出异常的错误种类和错误代码<BR>
     */
    private static void print(OperationsException e) {
        // The error type prints in decimal and the error code in hexadecimal.
        System.out.printf("OperationsException: type %d, code 0x%x%n", e.getErrorType(), e.getErrorCode());
    }
}
