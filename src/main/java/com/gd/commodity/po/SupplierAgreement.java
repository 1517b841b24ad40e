/*
 * One supplier_agreement row whose fields follow the order that the full-row insert binds
 * positionally, so a new field means changing that insert too.
 */
package com.gd.commodity.po;

import lombok.Data;

@Data
public class SupplierAgreement {
    private Long agreementId;
    private Long supplierId;
    private String supplierName;
    private Byte agreementSrc;
    private Byte assignStatus;
    private Byte agreementStatus;
    private Long producerId;
    private Long unitAccountId;
    private String unitAccountName;
    private Integer agrLocation;
    private Long vendorDepartmentId;
    private String vendorDepartmentName;
}
