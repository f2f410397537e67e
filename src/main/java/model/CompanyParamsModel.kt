/*
 * Lets the model package use the company package's CompanyParamsModel under the same name.
 */
package model

typealias CompanyParamsModel = company.CompanyParamsModel
