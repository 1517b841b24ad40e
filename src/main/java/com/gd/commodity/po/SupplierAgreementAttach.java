/*
 * Attachment row for inserts, with agreement keys and Byte-typed type and delete flag.
 */
package com.gd.commodity.po;

import lombok.Data;

@Data
public class SupplierAgreementAttach {
    private Long agreementId;
    private Long supplierId;
    private String attachmentName;
    private String attachmentUrl;
    private Byte attachmentType;
    private Byte isDelete;
}
