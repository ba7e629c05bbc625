package esign;

/**
 * Reply of the e-acceptance document call. No screen sends or reads it yet, so it carries no fields.
 */
public class EAcceptanceDocResponse {
}
