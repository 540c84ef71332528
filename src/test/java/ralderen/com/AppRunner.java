package ralderen.com;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Runs each test against a fresh backend stand-in, started inside the test's sandbox before the
 * app is created, with the app pointed at it through the ralderen.server setting.
 */
public class AppRunner extends RobolectricTestRunner {

    private Object server;

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod)
            throws Throwable {
        Class<?> type = sandbox.bootstrappedClass(backend.Backend.class);
        server = type.getMethod("start").invoke(null);
        System.setProperty("ralderen.server", (String) type.getMethod("url").invoke(server));
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    @Override
    protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
        super.afterTest(method, bootstrappedMethod);
        try {
            server.getClass().getMethod("stop").invoke(server);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
