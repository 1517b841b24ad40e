/*
 * Links one SKU ID to an agreement of a supplier.
 */
package com.gd.commodity.po;

import lombok.Data;

@Data
public class SupplierAgreementSku {
    private Long agreementId;
    private Long supplierId;
    private Long skuId;
}
