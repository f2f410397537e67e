/*
 * Exposes company.CompanyItem under this package's name.
 */
package companymodel

typealias CompanyItem = company.CompanyItem
