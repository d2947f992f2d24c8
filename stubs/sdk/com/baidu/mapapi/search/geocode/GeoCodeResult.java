// Stand-in for the Baidu search SDK (not served): no geocoding service is had here, so each search answers an error.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
