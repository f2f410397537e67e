/*
 * Exposes company.CompanyParamsModel under this package's name.
 */
package companyparams

typealias CompanyParamsModel = company.CompanyParamsModel
