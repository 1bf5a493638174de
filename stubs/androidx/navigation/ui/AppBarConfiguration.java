// Stand-in for the unserved androidx.navigation:navigation-ui library.
package androidx.navigation.ui;

import androidx.annotation.NonNull;
import androidx.navigation.NavDestination;

import java.util.HashSet;
import java.util.Set;

/** Which destinations are top level: the action bar shows no Up arrow on them. */
public final class AppBarConfiguration {
    private final Set<Integer> mTopLevelDestinations;

    private AppBarConfiguration(Set<Integer> topLevelDestinations) {
        mTopLevelDestinations = topLevelDestinations;
    }

    boolean isTopLevelDestination(@NonNull NavDestination destination) {
        return mTopLevelDestinations.contains(destination.getId());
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
