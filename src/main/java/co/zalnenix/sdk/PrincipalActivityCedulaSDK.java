package co.zalnenix.sdk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.Room;

import co.zalnenix.sdk.io.NotificationDatabase;
import co.zalnenix.sdk.util.ServiceInitialize;

/**
 * The SDK's main activity, written from its callers: it shows the SDK's screen and holds the one
 * Room database of the SDK, opened on first use under the configured name.
 */
public class PrincipalActivityCedulaSDK extends AppCompatActivity {
    /** The navigation graph (a resource id) that the activity shows, when one is given. */
    public static final String EXTRA_GRAPH = "co.zalnenix.sdk.EXTRA_GRAPH";
    public static NotificationDatabase database;
    /** The document the user opened last; set on tap and read back when the list resumes. */
    public static String selectedDocumentId;
    /** Set while a screen of the SDK shows a document full screen. */
    public static boolean isShowingFullScreen;
    /** Set when the error report screen has asked for the flow to finish. */
    public static boolean finishRequested;
    /** Whether the sign button of the signature placement screen is enabled. */
    public static boolean signButtonEnabled;
    /** Set when the signature placement screen's view has been destroyed. */
    public static boolean e;

    public static synchronized NotificationDatabase getDatabase() {
        if (database == null) {
            database = Room.databaseBuilder(ServiceInitialize.context, NotificationDatabase.class,
                    NotificationDatabase.DATABASE_NAME_VALUE).build();
        }
        return database;
    }

    public static NotificationDatabase getInstance() {
        return getDatabase();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_principal);
        int graph = getIntent().getIntExtra(EXTRA_GRAPH, 0);
        if (graph != 0 && savedInstanceState == null) {
            NavHostFragment host = NavHostFragment.create(graph);
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, host)
                    .setPrimaryNavigationFragment(host)
                    .commit();
        }
    }
}
