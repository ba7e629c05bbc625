package esign;

/**
 * Request body of ESignInterceptApiService.updateMsgCntrlDtl. No screen sends or reads it yet, so it carries no fields.
 */
public class UpdateMsgCntrlRequest {
}
