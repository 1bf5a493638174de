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
