/*
 * Implements the method-less interface and adds no members of its own.
 */
package com.gd.commodity.busi.impl;

import com.gd.commodity.busi.DelSupplierAgreementByIdService;

public class DelSupplierAgreementByIdServiceImpl implements DelSupplierAgreementByIdService {
}
