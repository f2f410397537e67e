package requests

import reports2.ReportFilterParamsModel
import results.ResultKey

/** The filters applied in a report's filter sheet. */
class ReportFilterRequest : ResultKey<Result<ReportFilterParamsModel>>
