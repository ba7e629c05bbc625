package esign;

/**
 * Request body of the e-acceptance document call (ESignInterceptApiService.eAcceptanceDoc and SettingsApiService.eAcceptanceDoc). No screen sends or reads it yet, so it carries no fields.
 */
public class EAcceptanceDocRequest {
}
