// Stand-in for the user centre's request BO.
package com.cgd.user.org.busi.bo;

import lombok.Data;

@Data
public class QryDistDepartmentReqBO {
    private Long orgId;
    private Integer typeArea;
}
