/*
 * Describes a selectable reason record built on Configuration. It adds an observation flag, a sort
 * order and a warning text, all mapped from JSON by Gson.
 */
package co.zalnenix.sdk.model.entities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reason extends Configuration {

    /**
     * The field name differs from its JSON key 'observation'; its getter is isActiveObservation.
     */
    @SerializedName("observation")
    @Expose
    public boolean isActiveObservation;

    @SerializedName("order")
    @Expose
    public int order;

    @SerializedName("warningText")
    @Expose
    public String warningText;

    /**
     * warningText goes both to Configuration and to this class's own field. The overriding getter
     * and setter below use only this class's field, so setWarningText updates only that copy.
     */
    public Reason(int id, Integer typeId, String name, int position, String description, boolean isActiveObservation, int order, String warningText) {
        super(id, typeId, name, description, position, warningText);
        this.isActiveObservation = isActiveObservation;
        this.order = order;
        this.warningText = warningText;
    }

    /**
     * Returns this class's order, which is separate from the position passed to Configuration.
     */
    public int getOrder() {
        return order;
    }

    @Override
    public String getWarningText() {
        return warningText;
    }

    public boolean isActiveObservation() {
        return isActiveObservation;
    }

    public void setActiveObservation(boolean activeObservation) {
        isActiveObservation = activeObservation;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    @Override
    public void setWarningText(String warningText) {
        this.warningText = warningText;
    }
}
