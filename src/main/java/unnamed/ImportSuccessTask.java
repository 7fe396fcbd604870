/*
 * Sends the given text to the Android share sheet. run builds a plain-text SEND intent with the
 * generated-config title as its subject and never reads kind.
 */
package unnamed;

import android.content.Intent;

import com.alvelio.app.MainActivity;
import com.alvelio.app.R;

/** Main-thread results for the activity. Kind 1: the generated (redacted) config goes to the share sheet. */
public final class ImportSuccessTask implements Runnable {
    public final MainActivity activity;
    public final String text;
    public final byte kind;

    public ImportSuccessTask(MainActivity activity, String text, byte kind) {
        this.activity = activity;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void run() {
        String title = activity.getString(R.string.generated_config);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, text);
        // The chooser makes the user pick the receiving app each time rather than using a
        // remembered default.
        activity.startActivity(Intent.createChooser(send, title));
    }
}
