package com.gd.commodity.atom;

import com.gd.commodity.atom.bo.GenerateSupplierAgrSeqRspBO;
import org.apache.ibatis.annotations.Select;

/** Draws the next agreement ID; MyBatis implements it. */
public interface GeneratesupplierAgrSeqService {

    /**
     * Each call advances the sequence, even if the caller's transaction later rolls back.
     */
    @Select("SELECT NEXT VALUE FOR supplier_agreement_seq AS agreement_id")
    GenerateSupplierAgrSeqRspBO generatesupplierAgrSeq();
}
