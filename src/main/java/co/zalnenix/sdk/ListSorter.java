package co.zalnenix.sdk;

import co.zalnenix.sdk.model.entities.Attachment;
import co.zalnenix.sdk.model.entities.Company;
import co.zalnenix.sdk.model.entities.Notification;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

/**
 * Sorts the SDK's lists by name, A to Z or Z to A, ignoring case and accents. Each call returns a
 * new sorted list and leaves the given one as it was.
 */
public class ListSorter {

    public static List<Attachment> sortByDocumentName(List<Attachment> attachments, boolean ascending) {
        return sortByText(attachments, Attachment::getDocumentName, ascending);
    }

    public static List<Notification> sortBySubject(List<Notification> notifications, Boolean ascending) {
        return sortByText(notifications, Notification::getSubject, ascending);
    }

    public static List<Company> sort(List<Company> companies, boolean ascending) {
        return sortByText(companies, Company::getCompanyName, ascending);
    }

    private static <T> List<T> sortByText(List<T> items, Function<T, String> text, boolean ascending) {
        if (items == null) return null;
        List<T> sorted = new ArrayList<>(items);
        Comparator<T> byText = Comparator.comparing(item -> sortKey(text.apply(item)));
        sorted.sort(ascending ? byText : byText.reversed());
        return sorted;
    }

    private static String sortKey(String value) {
        return value == null ? "" : TextNormalizer.removeAccents(value).toLowerCase();
    }
}
