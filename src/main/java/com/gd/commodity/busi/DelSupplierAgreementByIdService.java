/*
 * Service interface that declares no methods and so exposes no behaviour.
 */
package com.gd.commodity.busi;

public interface DelSupplierAgreementByIdService {
}
