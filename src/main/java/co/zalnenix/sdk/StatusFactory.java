/*
 * Builds a CurrentStatus whose two id fields share one value and whose four text fields all hold
 * the given string. The icon colour and URL come from the ParameterKey dummy entries in
 * Parameters.
 */
package co.zalnenix.sdk;

import co.zalnenix.sdk.model.entities.CurrentStatus;
import co.zalnenix.sdk.model.enums.ParameterKey;
import co.zalnenix.sdk.util.Parameters;

public class StatusFactory {
    public static CurrentStatus createStatus(int id, String st) {
        return new CurrentStatus(id, id, 5, st, st, st,
                st, false, true, false,
                (String) Parameters.getValue(ParameterKey.COLOR_ICON_STATUS_DUMMY),
                (String) Parameters.getValue(ParameterKey.ICON_URL_STATUS_DUMMY),
                98, false, true, false
        );
    }
}
