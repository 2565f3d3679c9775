package welnevio.games.seppe.stakescape;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import welnevio.games.seppe.stakescape.gui.LoginActivity;
import welnevio.games.seppe.stakescape.gui.MainActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends GameTestSupport {

    /** Starts the login screen and signs in as the given account, as Android hands back the result. */
    private LoginActivity signIn(String email) {
        System.setProperty("stakescape.account", email);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(activity, R.id.btnSignIn);
        ShadowActivity shadow = shadowOf(activity);
        Intent signIn = shadow.getNextStartedActivityForResult().intent;
        shadow.receiveResult(signIn, Activity.RESULT_OK, signIn);
        idle();
        return activity;
    }

    @Test
    public void newAccountChoosesUsernameAndReachesMainMenu() {
        LoginActivity activity = signIn("new@stakescape.test");
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.etUsername)).setText("Newcomer");
        click(dialog, R.id.btnSubmit);
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals("Newcomer", loadPlayer().getUsername());
    }
}
