package ralderen.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import org.junit.Test;

import ralderen.com.activity.MainActivity;

public class StartTest extends AppTest {

    @Test
    public void splashHandsOverToTheHomeScreen() {
        MainActivity main = start();
        ViewPager pager = main.findViewById(R.id.view_pager);
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        assertTrue(main.findViewById(R.id.menu_today_sale).isSelected());
    }
}
