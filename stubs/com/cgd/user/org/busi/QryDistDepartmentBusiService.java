// Stand-in for the user centre's department lookup: MyBatis answers it from the dist_department table.
package com.cgd.user.org.busi;

import com.cgd.user.org.busi.bo.QryDistDepartmentReqBO;
import com.cgd.user.org.busi.bo.QryDistDepartmentRspBO;
import org.apache.ibatis.annotations.Select;

public interface QryDistDepartmentBusiService {

    /** The org's department for the type area (a null area matches a null one); null where none. */
    @Select("SELECT '0000' AS resp_code, distribution_depart_id, distribution_depart_name FROM dist_department"
            + " WHERE org_id = #{orgId} AND type_area <=> #{typeArea}")
    QryDistDepartmentRspBO qryDistDepartment(QryDistDepartmentReqBO reqBO);
}
