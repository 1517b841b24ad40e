CREATE TABLE IF NOT EXISTS supplier_agreement (
  agreement_id BIGINT NOT NULL,
  supplier_id BIGINT NOT NULL,
  supplier_name VARCHAR(100),
  agreement_src TINYINT,
  assign_status TINYINT,
  agreement_status TINYINT,
  producer_id BIGINT,
  unit_account_id BIGINT,
  unit_account_name VARCHAR(100),
  agr_location INT,
  vendor_department_id BIGINT,
  vendor_department_name VARCHAR(100),
  PRIMARY KEY (agreement_id, supplier_id)
);
CREATE TABLE IF NOT EXISTS supplier_agreement_sku (agreement_id BIGINT, supplier_id BIGINT, sku_id BIGINT);
CREATE TABLE IF NOT EXISTS agreement_scope (agreement_id BIGINT, supplier_id BIGINT, scope_code VARCHAR(50));
CREATE TABLE IF NOT EXISTS supplier_agreement_attach (agreement_id BIGINT, supplier_id BIGINT,
  attachment_name VARCHAR(200), attachment_url VARCHAR(500), attachment_type TINYINT, is_delete TINYINT);
CREATE SEQUENCE IF NOT EXISTS supplier_agreement_seq;
