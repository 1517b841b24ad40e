/*
 * Calls the conversion service end to end against a real database and checks its rows with
 * JdbcTemplate. Before each test, every touched table is emptied and one agreement and one
 * department row are inserted. The tests cover a full copy, an unknown agreement, a department
 * lookup that misses and a null location.
 */
package com.gd.commodity.busi.impl;

import static org.junit.Assert.assertEquals;

import com.gd.commodity.busi.ModityAgStatusByagrIdService;
import com.gd.commodity.busi.bo.agreement.ModityAgrInfoRspBO;
import com.ohaotian.plugin.base.exception.BusinessException;
import javax.sql.DataSource;
import org.junit.Before;
import org.junit.Test;
import org.springframework.context.support.ClassPathXmlApplicationContext;
import org.springframework.jdbc.core.JdbcTemplate;

/** Runs through the XML context on the database that setup-db.sh makes. */
public class ModityAgStatusByagrIdServiceImplTest {

    /**
     * Static, so one context is built for the class and shared by every test; it is never closed.
     */
    private static final ClassPathXmlApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
    /**
     * Uses the same DataSource bean as the service, so setup and checks see the service's writes.
     */
    private final JdbcTemplate jdbc = new JdbcTemplate(context.getBean(DataSource.class));

    /** Agreement 10 of supplier 20, unit account 30, location 1; org 20's department for area 1. */
    @Before
    public void insertAgreement() {
        // Emptying all five tables keeps each test independent of rows copied by earlier tests or
        // runs.
        for (String table : new String[] {"supplier_agreement", "supplier_agreement_sku", "agreement_scope",
                "supplier_agreement_attach", "dist_department"}) {
            jdbc.update("DELETE FROM " + table);
        }
        jdbc.update("INSERT INTO supplier_agreement (agreement_id, supplier_id, agreement_src, unit_account_id,"
                + " unit_account_name, agr_location) VALUES (10, 20, 1, 30, 'u', ?)", 1);
        // Org 20 is the agreement's supplier and area 1 its location, so the department lookup
        // matches this row.
        jdbc.update("INSERT INTO dist_department VALUES (20, 1, 7, ?)", "d");
    }

    private ModityAgrInfoRspBO convert(long agreementId) {
        ModityAgrInfoRspBO request = new ModityAgrInfoRspBO();
        request.setAgreementId(agreementId);
        request.setSupplierId(20L);
        return context.getBean(ModityAgStatusByagrIdService.class).updateAgrStatusInfo(request);
    }

    /**
     * Renders rows through List<Map>.toString(), so assertions compare column names and values as
     * text.
     */
    private String rows(String sql, Object... args) {
        return jdbc.queryForList(sql, args).toString();
    }

    @Test
    public void copiesAgreementToUnitAccount() {
        jdbc.update("INSERT INTO supplier_agreement_sku VALUES (10, 20, 1), (10, 20, ?)", 2);
        jdbc.update("INSERT INTO agreement_scope VALUES (10, 20, ?)", "A");
        jdbc.update("INSERT INTO supplier_agreement_attach VALUES (10, 20, 'n', 'url', 3, ?)", 1);

        assertEquals("转商城协议成功", convert(10).getResultMsg());
        // The source row is also changed to source 2, so the conversion updates as well as
        // inserts.
        assertEquals("[{agreement_src=2}]", rows("SELECT agreement_src FROM supplier_agreement WHERE supplier_id = ?", 20));
        // queryForMap needs exactly one row for supplier 30, so a second copy would fail here.
        Object id = jdbc.queryForMap("SELECT agreement_id FROM supplier_agreement WHERE supplier_id = ?", 30).get("agreement_id");
        // The copy's supplier is the unit account 30, and its name is the unit account name u.
        assertEquals("[{supplier_name=u, agreement_src=2, assign_status=1, agreement_status=0, producer_id=666,"
                + " vendor_department_name=d}]", rows("SELECT supplier_name, agreement_src, assign_status,"
                + " agreement_status, producer_id, vendor_department_name FROM supplier_agreement WHERE supplier_id = ?", 30));
        String copies = " WHERE supplier_id = 30 AND agreement_id = ?";
        assertEquals("[{sku_id=1}, {sku_id=2}]", rows("SELECT sku_id FROM supplier_agreement_sku" + copies, id));
        assertEquals("[{scope_code=A}]", rows("SELECT scope_code FROM agreement_scope" + copies, id));
        assertEquals("[{attachment_name=n, attachment_url=url, attachment_type=3, is_delete=1}]",
                rows("SELECT attachment_name, attachment_url, attachment_type, is_delete FROM supplier_agreement_attach" + copies, id));
    }

    @Test
    public void reportsUnknownAgreement() {
        // Agreement 11 does not exist, so the service returns code 8888 instead of throwing.
        ModityAgrInfoRspBO response = convert(11);
        assertEquals("8888协议在库中不存在", response.getRespCode() + response.getRespDesc());
        // The source row keeps source 1, and no copy is added.
        assertEquals("[{agreement_src=1}]", rows("SELECT agreement_src FROM supplier_agreement"));
    }

    /** The department is looked up for the caller's supplier, not the unit account. */
    @Test
    public void reportsMissingDepartment() {
        // Moving the department to org 30, the unit account, makes the lookup miss.
        jdbc.update("UPDATE dist_department SET org_id = ?", 30);

        assertEquals("未匹配到铺货部门", convert(10).getRespDesc());
        assertEquals("[{agreement_src=1}]", rows("SELECT agreement_src FROM supplier_agreement"));
    }

    @Test(expected = BusinessException.class)
    public void failsOnNullLocation() {
        // The cast passes null as one bind argument rather than as a null varargs array.
        jdbc.update("UPDATE supplier_agreement SET agr_location = ?", (Object) null);
        convert(10);
    }
}
