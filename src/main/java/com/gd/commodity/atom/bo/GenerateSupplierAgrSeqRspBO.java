/*
 * Result holder for the next agreement ID drawn from the sequence.
 */
package com.gd.commodity.atom.bo;

import lombok.Data;

@Data
public class GenerateSupplierAgrSeqRspBO {
    private Long agreementId;
}
