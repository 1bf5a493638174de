package co.zalnenix.sdk;

/**
 * Query helper of the stored statuses, held by AttachmentsViewModel; the view model reads the
 * statuses through the DAO itself.
 */
public class StatusQueries {
}
