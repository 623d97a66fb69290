/*
 * Generic list payload inside MResponse.responseData: five alternative List<T> fields plus string
 * paging fields; any field the reply omits stays null.
 */
package appframe.network.response;

import java.util.List;

public class CommonListResponse<T> {

    public List<T> rows;
    public List<T> list;
    public List<T> outpatientSourceList;
    public List<T> partList;
    public String pageSize;
    public String pageNumber;
    public String sumPage;
    public String update_time;
    public List<T> inHospitalRecodeHisList;
}
