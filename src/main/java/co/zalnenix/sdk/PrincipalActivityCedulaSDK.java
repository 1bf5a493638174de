package co.zalnenix.sdk;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.NavHostFragment;
import androidx.room.Room;

import co.zalnenix.sdk.io.NotificationDatabase;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;
import co.zalnenix.sdk.util.ServiceInitialize;

/**
 * The SDK's main activity, written from its callers: it shows the SDK's screen (a graph given
 * by the host, or the screen that the SDK's item number names) and holds the one Room database of
 * the SDK, opened on first use under the configured name.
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
        if (graph != 0) {
            if (savedInstanceState == null) show(NavHostFragment.create(graph));
        } else {
            showItem(getIntent().getIntExtra((String) Parameters.getValue(ParameterKey.KEY_ITEM), -1), savedInstanceState == null);
        }
    }

    private void show(NavHostFragment host) {
        getSupportFragmentManager().beginTransaction()
                .replace(android.R.id.content, host)
                .setPrimaryNavigationFragment(host)
                .commitNow();
    }

    /**
     * The screen that the callers' item number asks for: 0 a notification's detail in the
     * notification graph; in the document graph 1 and 4 a notification's detail, 3 a document's
     * detail, 8 the data-use settings, 9 the viewer and 10 the signature management. The screen
     * starts with the intent's extras, or with the bundle that items 3 and 4 carry. A recreated
     * activity gives its restored host the graph again (the host keeps no graph that it was not
     * created with), which restores the saved back stack.
     */
    private void showItem(int item, boolean fresh) {
        Bundle arguments = getIntent().getExtras();
        int start;
        switch (item) {
            case 0: start = R.id.notificationDetailFragment; break;
            case 1: start = R.id.notificationDetailFragmentGraphDocument; break;
            case 3:
                start = R.id.documentDetailFragmentGraphDocument;
                arguments = getIntent().getBundleExtra((String) Parameters.getValue(ParameterKey.KEY_DOCUMENT_SELECTED));
                break;
            case 4:
                start = R.id.notificationDetailFragmentGraphDocument;
                arguments = getIntent().getBundleExtra((String) Parameters.getValue(ParameterKey.NAME_NOTIFICATION_PARAMETER));
                break;
            case 8: start = R.id.dataUseSettingsFragmentDocument; break;
            case 9: start = R.id.viewDocumentShowFragmentGraphDocument; break;
            case 10: start = R.id.viewDocumentSignatureManagementFragmentGraphDocument; break;
            default: return;
        }
        NavHostFragment host = fresh ? new NavHostFragment()
                : (NavHostFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        if (fresh) show(host);
        NavController controller = host.getNavController();
        NavGraph graph = controller.getNavInflater().inflate(item == 0
                ? R.navigation.nav_graph_sdk_notification : R.navigation.nav_graph_sdk_document);
        graph.setStartDestination(start);
        controller.setGraph(graph, arguments);
    }
}
