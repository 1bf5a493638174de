// Stand-in for the unserved androidx.navigation:navigation-ui library.
package androidx.navigation.ui;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.customview.widget.Openable;
import androidx.navigation.FloatingWindow;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavOptions;

import com.google.android.material.navigation.NavigationBarView;

import java.lang.ref.WeakReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Ties the action bar and a navigation bar to a NavController. */
public final class NavigationUI {
    private static final Pattern ARGUMENT = Pattern.compile("\\{(.+?)\\}");

    private NavigationUI() {
    }

    /**
     * Up from the graph's start destination opens the given layout (a drawer) if there is one;
     * otherwise Up goes back through the NavController. False when there was nowhere to go.
     */
    public static boolean navigateUp(@NonNull NavController navController,
            @Nullable Openable openableLayout) {
        NavDestination current = navController.getCurrentDestination();
        if (openableLayout != null && current != null
                && current.getId() == NavGraph.findStartDestination(navController.getGraph()).getId()) {
            openableLayout.open();
            return true;
        }
        return navController.navigateUp();
    }

    /**
     * On each destination, the activity's action bar takes the destination's label as its title
     * ({name} in a label is filled from the destination's arguments) and shows the Up arrow
     * unless the destination is top level in the configuration.
     */
    public static void setupActionBarWithNavController(@NonNull AppCompatActivity activity,
            @NonNull NavController navController, @NonNull AppBarConfiguration configuration) {
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            ActionBar actionBar = activity.getSupportActionBar();
            // A dialog leaves the bar of the screen under it as it is.
            if (actionBar == null || destination instanceof FloatingWindow) {
                return;
            }
            CharSequence label = destination.getLabel();
            if (label != null) {
                actionBar.setTitle(fillInLabel(label, arguments));
            }
            actionBar.setDisplayHomeAsUpEnabled(!configuration.isTopLevelDestination(destination));
        });
    }

    /**
     * Selecting an item of the bar navigates to the destination with the item's id; the bar
     * checks the item of each destination reached, or of the graph holding it.
     */
    public static void setupWithNavController(@NonNull NavigationBarView navigationBarView,
            @NonNull NavController navController) {
        navigationBarView.setOnItemSelectedListener(
                item -> onNavDestinationSelected(item, navController));
        WeakReference<NavigationBarView> weakView = new WeakReference<>(navigationBarView);
        navController.addOnDestinationChangedListener(
                new NavController.OnDestinationChangedListener() {
                    @Override
                    public void onDestinationChanged(@NonNull NavController controller,
                            @NonNull NavDestination destination, @Nullable Bundle arguments) {
                        NavigationBarView view = weakView.get();
                        if (view == null) {
                            controller.removeOnDestinationChangedListener(this);
                            return;
                        }
                        Menu menu = view.getMenu();
                        for (int i = 0; i < menu.size(); i++) {
                            MenuItem item = menu.getItem(i);
                            if (matchDestination(destination, item.getItemId())) {
                                item.setChecked(true);
                            }
                        }
                    }
                });
    }

    // Goes to the item's destination as the only copy on top of the start destination, keeping
    // and restoring the state of each item's back stack.
    private static boolean onNavDestinationSelected(MenuItem item, NavController navController) {
        NavOptions options = new NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setRestoreState(true)
                .setPopUpTo(NavGraph.findStartDestination(navController.getGraph()).getId(),
                        false, true)
                .build();
        try {
            navController.navigate(item.getItemId(), null, options);
        } catch (IllegalArgumentException e) {
            return false;
        }
        NavDestination current = navController.getCurrentDestination();
        return current != null && matchDestination(current, item.getItemId());
    }

    private static boolean matchDestination(NavDestination destination, int destinationId) {
        for (NavDestination d = destination; d != null; d = d.getParent()) {
            if (d.getId() == destinationId) {
                return true;
            }
        }
        return false;
    }

    private static CharSequence fillInLabel(CharSequence label, @Nullable Bundle arguments) {
        Matcher matcher = ARGUMENT.matcher(label);
        StringBuffer title = new StringBuffer();
        while (matcher.find()) {
            String name = matcher.group(1);
            String value = arguments != null && arguments.containsKey(name)
                    ? String.valueOf(arguments.get(name)) : matcher.group();
            matcher.appendReplacement(title, Matcher.quoteReplacement(value));
        }
        matcher.appendTail(title);
        return title.toString();
    }
}
