package co.zalnenix.sdk.model.response;

import co.zalnenix.sdk.model.entities.Configuration;
import co.zalnenix.sdk.model.entities.CurrentStatus;
import co.zalnenix.sdk.model.entities.Reason;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The type Catalog list response.
 */
public class CatalogListResponse extends GeneralResponse {

    /**
     * The Result.
     */
    @SerializedName("result")
    @Expose
    public Result result;

    /**
     * Instantiates a new Catalog list response.
     *
     * @param code    the code
     * @param message the message
     * @param detail  the detail
     * @param result  the result
     */
    public CatalogListResponse(int code, String message, String detail, Result result) {
        // The result is stored as given and may be null. Callers of getResult must allow for that.
        super(code, message, detail);
        this.result = result;
    }

    /**
     * Gets result.
     *
     * @return the result
     */
    public Result getResult() {
        return result;
    }

    /**
     * Sets result.
     *
     * @param result the result
     */
    public void setResult(Result result) {
        this.result = result;
    }

    /**
     * Only the result is printed. The code, message and detail from GeneralResponse are omitted.
     */
    @Override
    public String toString() {
        return "CatalogListResponse{" +
                "result=" + result +
                '}';
    }

    /**
     * The type Value.
     */
    public static class Value implements Serializable {

        /**
         * The Id.
         */
        @SerializedName("id")
        @Expose
        public int id;
        /**
         * The Name.
         */
        @SerializedName("name")
        @Expose
        public String name;
        /**
         * The Description.
         */
        @SerializedName("description")
        @Expose
        public String description;
        /**
         * The Observation.
         */
        @SerializedName("observation")
        @Expose
        public boolean observation;
        /**
         * The Notification description.
         */
        @SerializedName("notificationDescription")
        @Expose
        public String notificationDescription;
        /**
         * The Document description.
         */
        @SerializedName("documentDescription")
        @Expose
        public String documentDescription;
        /**
         * The Chip.
         */
        @SerializedName("chip")
        @Expose
        public boolean chip;
        /**
         * The Filter.
         */
        @SerializedName("filter")
        @Expose
        public boolean filter;
        /**
         * The Pending.
         */
        @SerializedName("pending")
        @Expose
        public boolean pending;
        /**
         * The Color.
         */
        @SerializedName("color")
        @Expose
        public String color;
        /**
         * The Icon.
         */
        @SerializedName("icon")
        @Expose
        public String icon;
        /**
         * The Order.
         */
        @SerializedName("order")
        @Expose
        public int order;
        /**
         * The Notification.
         */
        @SerializedName("notification")
        @Expose
        public boolean notification;
        /**
         * The Visibility.
         */
        @SerializedName("visibility")
        @Expose
        public boolean visibility;
        /**
         * The Document.
         */
        @SerializedName("document")
        @Expose
        public boolean document;
        /**
         * The Warning text.
         */
        @SerializedName("warningText")
        @Expose
        public String warningText;

        /**
         * Gets color.
         *
         * @return the color
         */
        public String getColor() {
            return color;
        }

        /**
         * Gets description.
         *
         * @return the description
         */
        public String getDescription() {
            return description;
        }

        /**
         * Gets document description.
         *
         * @return the document description
         */
        public String getDocumentDescription() {
            return documentDescription;
        }

        /**
         * Gets icon.
         *
         * @return the icon
         */
        public String getIcon() {
            return icon;
        }

        /**
         * Gets id.
         *
         * @return the id
         */
        public int getId() {
            return id;
        }

        /**
         * Gets name.
         *
         * @return the name
         */
        public String getName() {
            return name;
        }

        /**
         * Gets notification description.
         *
         * @return the notification description
         */
        public String getNotificationDescription() {
            return notificationDescription;
        }

        /**
         * Gets order.
         *
         * @return the order
         */
        public int getOrder() {
            return order;
        }

        /**
         * Gets warning text.
         *
         * @return the warning text
         */
        public String getWarningText() {
            return warningText;
        }

        /**
         * Is chip boolean.
         *
         * @return the boolean
         */
        public boolean isChip() {
            return chip;
        }

        /**
         * Is document boolean.
         *
         * @return the boolean
         */
        public boolean isDocument() {
            return document;
        }

        /**
         * Is filter boolean.
         *
         * @return the boolean
         */
        public boolean isFilter() {
            return filter;
        }

        /**
         * Is notification boolean.
         *
         * @return the boolean
         */
        public boolean isNotification() {
            return notification;
        }

        /**
         * Is observation boolean.
         *
         * @return the boolean
         */
        public boolean isObservation() {
            return observation;
        }

        /**
         * Is pending boolean.
         *
         * @return the boolean
         */
        public boolean isPending() {
            return pending;
        }

        /**
         * Is visibility boolean.
         *
         * @return the boolean
         */
        public boolean isVisibility() {
            return visibility;
        }

        /**
         * Sets chip.
         *
         * @param chip the chip
         */
        public void setChip(boolean chip) {
            this.chip = chip;
        }

        /**
         * Sets color.
         *
         * @param color the color
         */
        public void setColor(String color) {
            this.color = color;
        }

        /**
         * Sets description.
         *
         * @param description the description
         */
        public void setDescription(String description) {
            this.description = description;
        }

        /**
         * Sets document.
         *
         * @param document the document
         */
        public void setDocument(boolean document) {
            this.document = document;
        }

        /**
         * Sets document description.
         *
         * @param documentDescription the document description
         */
        public void setDocumentDescription(String documentDescription) {
            this.documentDescription = documentDescription;
        }

        /**
         * Sets filter.
         *
         * @param filter the filter
         */
        public void setFilter(boolean filter) {
            this.filter = filter;
        }

        /**
         * Sets icon.
         *
         * @param icon the icon
         */
        public void setIcon(String icon) {
            this.icon = icon;
        }

        /**
         * Sets id.
         *
         * @param id the id
         */
        public void setId(int id) {
            this.id = id;
        }

        /**
         * Sets name.
         *
         * @param name the name
         */
        public void setName(String name) {
            this.name = name;
        }

        /**
         * Sets notification.
         *
         * @param notification the notification
         */
        public void setNotification(boolean notification) {
            this.notification = notification;
        }

        /**
         * Sets notification description.
         *
         * @param notificationDescription the notification description
         */
        public void setNotificationDescription(String notificationDescription) {
            this.notificationDescription = notificationDescription;
        }

        /**
         * Sets observation.
         *
         * @param observation the observation
         */
        public void setObservation(boolean observation) {
            this.observation = observation;
        }

        /**
         * Sets order.
         *
         * @param order the order
         */
        public void setOrder(int order) {
            this.order = order;
        }

        /**
         * Sets pending.
         *
         * @param pending the pending
         */
        public void setPending(boolean pending) {
            this.pending = pending;
        }

        /**
         * Sets visibility.
         *
         * @param visibility the visibility
         */
        public void setVisibility(boolean visibility) {
            this.visibility = visibility;
        }

        /**
         * Sets warning text.
         *
         * @param warningText the warning text
         */
        public void setWarningText(String warningText) {
            this.warningText = warningText;
        }

        /**
         * Every serialized field is printed in declaration order. A field added to Value needs a
         * line here to appear in logs.
         */
        @Override
        public String toString() {
            return "Value{" +
                    "id=" + id +
                    ", name='" + name + '\'' +
                    ", description='" + description + '\'' +
                    ", observation=" + observation +
                    ", notificationDescription='" + notificationDescription + '\'' +
                    ", documentDescription='" + documentDescription + '\'' +
                    ", chip=" + chip +
                    ", filter=" + filter +
                    ", pending=" + pending +
                    ", color='" + color + '\'' +
                    ", icon='" + icon + '\'' +
                    ", order=" + order +
                    ", notification=" + notification +
                    ", visibility=" + visibility +
                    ", document=" + document +
                    ", warningText='" + warningText + '\'' +
                    '}';
        }
    }

    /**
     * The type Lists.
     */
    public static class Lists extends GeneralCatalogListResponse {

        /**
         * The Values.
         */
        @SerializedName("values")
        @Expose
        public List<Value> values;

        /**
         * Instantiates a new Lists.
         *
         * @param id     the id
         * @param value  the value
         * @param values the values
         */
        public Lists(int id, String value, List<Value> values) {
            // The values list is kept by reference. getValues converts it on each call and does
            // not change it.
            super(id, value);
            this.values = values;
        }

        /**
         * Turns each raw Value into the entity type chosen by listType, one output entry per input
         * value. The output has the same size and order as currentList, so index i of the result
         * always matches value i. A null currentList throws NullPointerException in the for-each
         * loop.
         */
        private List<Object> generateObject(int listType, List<Value> currentList) {
            List<Object> response = new ArrayList<>();
            switch (listType) {
                // Types 1, 2 and 7 become Reason objects. The list type goes into each Reason, so
                // one Reason class serves all three catalogs.
                case 1:
                case 2:
                case 7:
                    for (Value data : currentList) {
                        // The second constructor argument is passed as null for every Reason built
                        // here. Only the id, name, type, description, observation flag, order and
                        // warning text come from the Value.
                        response.add(new Reason(
                                data.getId(),
                                null,
                                data.getName(),
                                listType,
                                data.getDescription(),
                                data.isObservation(),
                                data.getOrder(),
                                data.getWarningText()
                        ));
                    }
                    break;
                // Types 3, 4, 6 and 8 through 14 all map to Configuration. A new numeric type
                // needs a case here, or it falls into the default branch and yields nulls.
                case 3:
                case 4:
                case 6:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 14:
                    for (Value data : currentList) {
                        // Configuration takes no observation, order or display flags. Those Value
                        // fields are dropped for these list types.
                        response.add(new Configuration(
                                data.getId(),
                                null,
                                data.getName(),
                                data.getDescription(), listType,
                                data.getWarningText()
                        ));
                    }
                    break;
                // Type 5 is the only list built as CurrentStatus. It is the only branch that reads
                // the colour, icon, chip, filter, pending, notification, visibility and document
                // fields.
                case 5:
                    for (Value data : currentList) {
                        // The Value id is passed for both of the first two arguments. The type is
                        // written as the literal 5 rather than listType, which is equal here
                        // because of the case label.
                        response.add(new CurrentStatus(
                                data.getId(),
                                data.getId(),
                                5,
                                data.getName(),
                                data.getDescription(),
                                data.getNotificationDescription(),
                                data.getDocumentDescription(),
                                data.isChip(),
                                data.isFilter(),
                                data.isPending(),
                                data.getColor(),
                                data.getIcon(),
                                data.getOrder(),
                                data.isNotification(),
                                data.isVisibility(),
                                data.isDocument()
                        ));
                    }
                    break;
                default:
                    // Unknown list types yield a null entry per value
                    for (Value data : currentList) {
                        // Keeping one null per value preserves the one-to-one size with
                        // currentList. Callers must null-check entries when the type is
                        // unrecognised.
                        response.add(null);
                    }
            }
            return response;
        }

        /**
         * Gets values.
         *
         * @return the values
         */
        public List<Object> getValues() {
            // The list id doubles as the list type that selects the entity class. With an id of 5,
            // for example, every entry comes back as CurrentStatus. A new list is built on every
            // call, so edits to the returned list are not kept.
            return generateObject(getId(), values);
        }

        /**
         * Sets values.
         *
         * @param values the values
         */
        public void setValues(List<Value> values) {
            // The raw Value list is stored unconverted. The conversion happens lazily in
            // getValues.
            this.values = values;
        }

        /**
         * This prints the raw Value objects, not the converted entities getValues returns.
         */
        @Override
        public String toString() {
            return "Lists{" +
                    "values=" + values +
                    '}';
        }
    }

    /**
     * The type Result.
     */
    public static class Result extends GeneralResult {

        /**
         * The Lists.
         */
        @SerializedName("lists")
        @Expose
        public List<Lists> lists;

        /**
         * Instantiates a new Result.
         *
         * @param success the success
         * @param message the message
         * @param lists   the lists
         */
        public Result(boolean success, String message, List<Lists> lists) {
            // The lists reference is stored as passed and may be null.
            super(success, message);
            this.lists = lists;
        }

        /**
         * Gets lists.
         *
         * @return the lists
         */
        public List<Lists> getLists() {
            return lists;
        }

        /**
         * Sets lists.
         *
         * @param lists the lists
         */
        public void setLists(List<Lists> lists) {
            this.lists = lists;
        }

        /**
         * Only lists is printed, not the success or message from GeneralResult.
         */
        @Override
        public String toString() {
            return "Result{" +
                    "lists=" + lists +
                    '}';
        }
    }
}
