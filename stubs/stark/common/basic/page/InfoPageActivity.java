// Stand-in for the app-template library's information pages (privacy policy, feedback, about,
// user agreement): a plain page that shows its title. The library's page content is not here.
package stark.common.basic.page;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

public class InfoPageActivity extends Activity {
    public static final String EXTRA_TITLE = "title";

    public static void open(Context context, int titleRes) {
        context.startActivity(new Intent(context, InfoPageActivity.class)
                .putExtra(EXTRA_TITLE, context.getString(titleRes)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView title = new TextView(this);
        title.setText(getIntent().getStringExtra(EXTRA_TITLE));
        title.setTextSize(20);
        title.setPadding(48, 48, 48, 48);
        setContentView(title);
    }
}
