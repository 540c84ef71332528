package ralderen.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

import ralderen.com.preference.Modelhandler;

public class LoginTest extends AppTest {

    @Test
    public void logsInWithPhoneAndPassword() {
        startLoggedIn();
        assertNotEquals(0, Modelhandler.getInstance().getUserId());
    }
}
