/*
 * One scope code attached to an agreement of a supplier.
 */
package com.gd.commodity.po;

import lombok.Data;

@Data
public class AgreementScope {
    private Long agreementId;
    private Long supplierId;
    private String scopeCode;
}
