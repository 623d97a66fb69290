package appframe.network.request;

/**
 * desc   :一般的 包含页码 页大小 的接口
 */
public class PageRequestParams<T> extends RequestParams<T>{

	/**
	 * These ints default to 0 when not set, so they are always sent.
	 */
	public int pageNumber;
	public int pageSize;
}
