/*
 * Checks ClientOperationsController's static forwarding by installing a Recorder, which logs each
 * call as text and can be set to throw, and then driving the controller's four methods. The
 * installed implementation is static state shared by all tests, so each test installs its own, or
 * null, before calling.
 */
package jp.co.elbelio.rsd.snm.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * ClientOperationsController 的测试类。<BR>
 */
public class ClientOperationsControllerTest {

    /**
     * 记录调用的 IOperationsController 实现类。<BR>
     */
    private static class Recorder implements IOperationsController {
        /**
         * Entries appear in call order, for example "start s1" or "logout a2".
         */
        final List<String> calls = new ArrayList<>();
        LoginArrayInformation loginInf;
        /**
         * When non-null, every method throws this same instance after recording the call.
         */
        OperationsException toThrow;

        /**
         * The call is logged before the throw, so failed calls still show up in calls.
         */
        private void record(String call) throws OperationsException {
            calls.add(call);
            if (toThrow != null) {
                throw toThrow;
            }
        }

        public void startSession(String sessionId) throws OperationsException {
            record("start " + sessionId);
        }

        public void endSession(String sessionId) throws OperationsException {
            record("end " + sessionId);
        }

        public void loginArray(String arrayId, LoginArrayInformation inf) throws OperationsException {
            // Stored before record so that assertSame can check the caller's object arrived, even
            // when the call throws.
            loginInf = inf;
            record("login " + arrayId);
        }

        public void logoutArray(String arrayId) throws OperationsException {
            record("logout " + arrayId);
        }
    }

    /**
     * 调用 ClientOperationsController 一个方法的操作。<BR>
     */
    private interface Call {
        void run() throws OperationsException;
    }

    /**
     * One call per controller method, so loops over this array cover every forwarded method.
     */
    private static final Call[] CALLS = {
        () -> ClientOperationsController.startSession("s1"),
        () -> ClientOperationsController.endSession("s1"),
        () -> ClientOperationsController.loginArray("a1", new LoginArrayInformation()),
        () -> ClientOperationsController.logoutArray("a1"),
    };

    private static OperationsException thrownBy(Call call) {
        try {
            call.run();
        } catch (OperationsException e) {
            return e;
        }
        // fail throws AssertionError, so the null return below is never reached.
        fail("no OperationsException");
        return null;
    }

    /**
     * Every call must fail with type ERROR_TYPE_WEB and code ERR_WEB_SERVICE_NOT_RUNNING.
     */
    private static void assertNotRunning() {
        for (Call call : CALLS) {
            OperationsException e = thrownBy(call);
            assertEquals(OperationsException.ERROR_TYPE_WEB, e.getErrorType());
            assertEquals(OperationsException.ERR_WEB_SERVICE_NOT_RUNNING, e.getErrorCode());
        }
    }

    @Test
    public void getVersionAnswersInterfaceVersionWithoutImplementation() {
        ClientOperationsController.setIOperationsController(null);
        // Expects version 100 with null installed.
        assertEquals(100, ClientOperationsController.getVersion());
    }

    @Test
    public void everyCallFailsNotRunningWithoutImplementationAndAfterRemoval() {
        ClientOperationsController.setIOperationsController(null);
        assertNotRunning();
        Recorder removed = new Recorder();
        ClientOperationsController.setIOperationsController(removed);
        // Installing null removes the earlier Recorder, so the calls below must not reach it.
        ClientOperationsController.setIOperationsController(null);
        assertNotRunning();
        assertTrue(removed.calls.isEmpty());
    }

    @Test
    public void everyCallReachesInstalledImplementationWithCallersArguments() throws OperationsException {
        Recorder replaced = new Recorder();
        Recorder recorder = new Recorder();
        ClientOperationsController.setIOperationsController(replaced);
        // The second install replaces the first, so replaced must receive nothing.
        ClientOperationsController.setIOperationsController(recorder);
        LoginArrayInformation inf = new LoginArrayInformation();
        ClientOperationsController.startSession("s1");
        ClientOperationsController.loginArray("a1", inf);
        ClientOperationsController.logoutArray("a2");
        // "s2" differs from the started "s1": the controller forwards arguments as given without
        // matching sessions.
        ClientOperationsController.endSession("s2");
        assertEquals(List.of("start s1", "login a1", "logout a2", "end s2"), recorder.calls);
        assertSame(inf, recorder.loginInf);
        assertTrue(replaced.calls.isEmpty());
    }

    @Test
    public void implementationExceptionReachesCallerUnchanged() {
        Recorder recorder = new Recorder();
        // Pairs an API type with a WEB code; the test only requires that the very same instance
        // reaches the caller.
        recorder.toThrow = new OperationsException(OperationsException.ERROR_TYPE_API,
                OperationsException.ERR_WEB_LOGIN_NOT_SUPPORTED_ARRAY);
        ClientOperationsController.setIOperationsController(recorder);
        for (Call call : CALLS) {
            OperationsException e = thrownBy(call);
            assertSame(recorder.toThrow, e);
        }
    }
}
