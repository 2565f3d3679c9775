/*
 * Drives the login flow by hand on Robolectric and prints what the screens show instead of
 * asserting anything. It starts a local GameServer when no server property is set, builds
 * LoginActivity, and prints the visible text of its window and any open dialogs. With an account
 * given, signIn presses Sign in, returns the sign-in result, types a username when the new-account
 * dialog appears, and builds MainActivity if the login screen starts it. Background work runs on
 * other threads, so waitFor keeps pumping the main looper until an activity, the username dialog
 * or an unprinted toast shows up.
 */
package welnevio.games.seppe.stakescape;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.function.BooleanSupplier;

import gameserver.GameServer;
import welnevio.games.seppe.stakescape.gui.LoginActivity;
import welnevio.games.seppe.stakescape.gui.MainActivity;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: launches LoginActivity on Robolectric and prints what it shows.
 * System properties (empty counts as unset): stakescape.server (else the game-server stand-in is
 * started on a free port), stakescape.account (press Sign in as this e-mail), stakescape.username
 * (typed into the username dialog a new account gets). Not a test: `mvn test` does not run it.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    /**
     * Upper bound of waitFor, 20 seconds.
     */
    private static final long TIMEOUT_MS = 20000;

    /**
     * Toast count already printed, shared by every print call so that each toast is shown only
     * once.
     */
    private int toastsPrinted;

    @Test
    public void start() throws Exception {
        GameServer server = null;
        if (property("stakescape.server") == null) {
            // Port 0 lets the server pick a free port, which port() reads back into the server
            // URL.
            server = GameServer.start(0, null);
            System.setProperty("stakescape.server", "http://127.0.0.1:" + server.port());
            System.out.println("Game-server stand-in started on port " + server.port());
        }
        String account = property("stakescape.account");
        String username = property("stakescape.username");
        if (account == null) {
            // An empty value counts as unset in property(), but it would still be visible through
            // System.getProperty, so it is removed.
            System.clearProperty("stakescape.account");
        }
        try {
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            idle();
            print("LoginActivity", login);
            if (account != null) {
                signIn(login, account, username);
            }
        } finally {
            // Runs even when the flow throws, so the server started above never outlives the run.
            if (server != null) {
                server.stop();
            }
        }
    }

    private void signIn(LoginActivity login, String account, String username) {
        ShadowActivity shadow = shadowOf(login);
        System.out.println("Pressing Sign in as " + account);
        login.findViewById(R.id.btnSignIn).performClick();
        idle();
        // Null when the click started nothing for a result, as with no network; the screen and its
        // toast are then printed and the flow stops.
        ShadowActivity.IntentForResult signIn = shadow.getNextStartedActivityForResult();
        if (signIn == null) {
            print("LoginActivity", login);
            return;
        }
        // Clears the queued sign-in start so that the peek below sees only what the result leads
        // to.
        shadow.clearNextStartedActivities();
        // Android hands the sign-in screen's result back to onActivityResult.
        shadow.receiveResult(signIn.intent, Activity.RESULT_OK, signIn.intent);
        // Waits for any of three outcomes: a started activity (the main menu or the store), the
        // username dialog, or a toast not yet printed.
        waitFor(() -> shadow.peekNextStartedActivity() != null || usernameDialog() != null
                || ShadowToast.shownToastCount() > toastsPrinted);
        Dialog dialog = usernameDialog();
        if (dialog != null) {
            print("LoginActivity", login);
            if (username == null) {
                System.out.println("New account: give -Dstakescape.username=<name> to choose a username.");
                return;
            }
            System.out.println("Typing username: " + username);
            ((EditText) dialog.findViewById(R.id.etUsername)).setText(username);
            dialog.findViewById(R.id.btnSubmit).performClick();
            idle();
            // A closed dialog means the submit moved on to background work, so the wait runs
            // again; an open one means the name was refused.
            if (!dialog.isShowing()) {
                waitFor(() -> shadow.peekNextStartedActivity() != null || usernameDialog() != null
                        || ShadowToast.shownToastCount() > toastsPrinted);
            }
            // Still open, or opened again for a taken name: the screen with its message is printed
            // and the flow stops.
            if (usernameDialog() != null) {
                print("LoginActivity", login);
                return;
            }
        }
        // Consumes the queued intent. MainActivity is built from it so that it gets the extras;
        // any other intent, such as the store link, is printed by action and data.
        Intent next = shadow.getNextStartedActivity();
        if (next != null && next.getComponent() != null
                && MainActivity.class.getName().equals(next.getComponent().getClassName())) {
            MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
            idle();
            print("MainActivity", main);
        } else {
            if (next != null) {
                System.out.println("Opened: " + next.getAction() + " " + next.getDataString());
            }
            print("LoginActivity", login);
        }
    }

    /** The username dialog, when one is showing. */
    private static Dialog usernameDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searches newest first, so a dialog opened again after a taken name wins over the older
        // one. Only dialogs holding the username field count.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            if (dialog.isShowing() && dialog.findViewById(R.id.etUsername) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Runs the main looper until done holds or the time is up; the AsyncTasks run on their own threads. */
    private static void waitFor(BooleanSupplier done) {
        long end = System.currentTimeMillis() + TIMEOUT_MS;
        while (true) {
            idle();
            // The condition is checked right after idling, so a result just posted to the main
            // looper is seen on the same pass. The deadline is checked only here, so the wait can
            // overrun by up to one sleep.
            if (done.getAsBoolean() || System.currentTimeMillis() > end) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and stops waiting.
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void print(String title, Activity activity) {
        print(title, activity.getWindow().getDecorView());
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                print("dialog", dialog.getWindow().getDecorView());
            }
        }
        // ShadowToast gives only the latest text, so if several toasts appeared since the last
        // print, only the last one is shown.
        if (ShadowToast.shownToastCount() > toastsPrinted) {
            System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
        }
        toastsPrinted = ShadowToast.shownToastCount();
    }

    private static void print(String title, View root) {
        System.out.println("=== " + title + " ===");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // isShown is false for a hidden view or any view under a hidden ancestor, so a hidden
        // subtree is skipped whole.
        if (!view.isShown()) {
            return;
        }
        // EditText comes before TextView because it is a subclass. It prints its text in brackets
        // and its hint in parentheses, even when they are empty.
        if (view instanceof EditText) {
            EditText edit = (EditText) view;
            System.out.println("  [" + edit.getText() + "] (" + edit.getHint() + ")");
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text.length() > 0) {
                System.out.println("  " + text);
            }
        } else if (view instanceof ImageView && view.getContentDescription() != null) {
            System.out.println("  (image: " + view.getContentDescription() + ")");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String property(String name) {
        String value = System.getProperty(name);
        // With this, -Dstakescape.account= behaves as if the property were not given.
        return value == null || value.isEmpty() ? null : value;
    }
}
