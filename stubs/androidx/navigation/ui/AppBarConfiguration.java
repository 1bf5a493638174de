// Stand-in for the unserved androidx.navigation:navigation-ui library.
package androidx.navigation.ui;

import androidx.annotation.NonNull;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import java.util.HashSet;
import java.util.Set;

/** Which destinations are top level: the action bar shows no Up arrow on them. */
public final class AppBarConfiguration {
    private final Set<Integer> mTopLevelDestinations;

    private AppBarConfiguration(Set<Integer> topLevelDestinations) {
        mTopLevelDestinations = topLevelDestinations;
    }

    /** A destination is top level when it, or a graph that it starts (and so on up), is in the set. */
    boolean isTopLevelDestination(@NonNull NavDestination destination) {
        NavDestination d = destination;
        while (!mTopLevelDestinations.contains(d.getId())) {
            NavGraph parent = d.getParent();
            if (parent == null || parent.getStartDestinationId() != d.getId()) return false;
            d = parent;
        }
        return true;
    }

    public static final class Builder {
        private final Set<Integer> mTopLevelDestinations = new HashSet<>();

        public Builder(@NonNull int... topLevelDestinationIds) {
            for (int destinationId : topLevelDestinationIds) {
                mTopLevelDestinations.add(destinationId);
            }
        }

        public Builder(@NonNull Set<Integer> topLevelDestinationIds) {
            mTopLevelDestinations.addAll(topLevelDestinationIds);
        }

        @NonNull
        public AppBarConfiguration build() {
            return new AppBarConfiguration(new HashSet<>(mTopLevelDestinations));
        }
    }
}
