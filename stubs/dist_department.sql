-- Stand-in for the user centre's distribution departments, read by the QryDistDepartmentBusiService stub.
CREATE TABLE IF NOT EXISTS dist_department (org_id BIGINT, type_area INT,
  distribution_depart_id BIGINT, distribution_depart_name VARCHAR(100));
