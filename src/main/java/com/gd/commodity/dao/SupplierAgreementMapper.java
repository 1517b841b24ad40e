/*
 * Reads, updates and inserts the agreement header row, which every statement here identifies by
 * agreement ID and supplier ID together. The update writes only the fields that are set, while the
 * insert writes every field, so the two treat a null field differently.
 */
package com.gd.commodity.dao;

import com.gd.commodity.po.SupplierAgreement;
import org.apache.ibatis.annotations.Insert;
import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Select;
import org.apache.ibatis.annotations.Update;

/**
 * Binds the twelve supplier_agreement columns to the fields of SupplierAgreement.
 */
public interface SupplierAgreementMapper {

    /**
     * Returns null when no row matches both IDs, and MyBatis throws TooManyResultsException if
     * more than one row matches.
     */
    @Select("SELECT * FROM supplier_agreement WHERE agreement_id = #{agreementId} AND supplier_id = #{supplierId}")
    SupplierAgreement selectByIds(@Param("agreementId") Long agreementId, @Param("supplierId") Long supplierId);

    /** Writes only the columns whose value is not null. */
    @Update({"<script>UPDATE supplier_agreement <set>",
            "<if test='supplierName != null'>supplier_name = #{supplierName},</if>",
            "<if test='agreementSrc != null'>agreement_src = #{agreementSrc},</if>",
            "<if test='assignStatus != null'>assign_status = #{assignStatus},</if>",
            "<if test='agreementStatus != null'>agreement_status = #{agreementStatus},</if>",
            "<if test='producerId != null'>producer_id = #{producerId},</if>",
            "<if test='unitAccountId != null'>unit_account_id = #{unitAccountId},</if>",
            "<if test='unitAccountName != null'>unit_account_name = #{unitAccountName},</if>",
            "<if test='agrLocation != null'>agr_location = #{agrLocation},</if>",
            "<if test='vendorDepartmentId != null'>vendor_department_id = #{vendorDepartmentId},</if>",
            "<if test='vendorDepartmentName != null'>vendor_department_name = #{vendorDepartmentName},</if>",
            "</set> WHERE agreement_id = #{agreementId} AND supplier_id = #{supplierId}</script>"})
    int updateByPrimaryKeySelective(SupplierAgreement record);

    /**
     * Despite its name, this insert binds every field, so null fields are written as NULL; with no
     * column list, the twelve values must follow the table's column order exactly, so adding a
     * column to the table breaks this statement.
     */
    @Insert("INSERT INTO supplier_agreement VALUES (#{agreementId}, #{supplierId}, #{supplierName}, #{agreementSrc},"
            + " #{assignStatus}, #{agreementStatus}, #{producerId}, #{unitAccountId}, #{unitAccountName}, #{agrLocation},"
            + " #{vendorDepartmentId}, #{vendorDepartmentName})")
    int insertSelective(SupplierAgreement record);
}
