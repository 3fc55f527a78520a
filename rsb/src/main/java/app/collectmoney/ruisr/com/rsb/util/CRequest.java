package app.collectmoney.ruisr.com.rsb.util;

import java.util.HashMap;
import java.util.Map;

//Android URLRequest Class

public class CRequest {

 

//  UrlPage(String url)

//  get the page of URL

//  url : the full URL

//  return : a string that represents the URL page

 

    public static String UrlPage(String strURL)

    {

        String strPage =null;

        String[] arrSplit=null;

 

        // The whole URL is lower-cased first, so the page, parameter names and values all come
        // back in lower case.
        strURL=strURL.trim().toLowerCase();

 

        arrSplit=strURL.split("[?]");

        if(strURL.length()>0)

        {

            if(arrSplit.length>1)

            {

                if(arrSplit[0]!=null)

                {

                    strPage=arrSplit[0];

                }

            }

        }

 

        return strPage;

    }

 

 

//  TruncateUrlPage(String url)

//  get the parameters from the URL

//  url : the full URL

//  return : a string that represents the URL parameters

 

    private static String TruncateUrlPage(String strURL)

    {

        String strAllParam = null;

        String[] arrSplit=null;

 

        strURL=strURL.trim().toLowerCase();

 

        // Only the text between the first and second "?" is kept, e.g. "a?b?c" gives "b". "a?"
        // gives null, because split drops the trailing empty string.
        arrSplit=strURL.split("[?]");

        if(strURL.length()>1)

        {

            if(arrSplit.length>1)

            {

                if(arrSplit[1]!=null)

                {

                    strAllParam = arrSplit[1];

                }

            }

        }

 

        return strAllParam;

    }

 

 

//  URLRequest(String url)

//  get the URL parameters names and parameters values

//  url : the full URL

//  return : a Map that represents the URL parameters names and values

 

    public static Map<String, String> URLRequest(String URL)

    {

        // No URL decoding is done. A repeated name keeps its last value, and "k=v=w" keeps only
        // "v".
        Map<String, String> mapRequest = new HashMap<>();

 

        String[] arrSplit=null;

 

        String strUrlParam=TruncateUrlPage(URL);

        // A URL without a query string gives an empty map, never null.
        if(strUrlParam==null)

        {

            return mapRequest;

        }

        //每个键值为一组

        arrSplit=strUrlParam.split("[&]");

        for(String strSplit:arrSplit)

        {

            String[] arrSplitEqual=null;           

            arrSplitEqual= strSplit.split("[=]");

 

            //解析出键值

            if(arrSplitEqual.length>1)

            {

                //正确解析

                mapRequest.put(arrSplitEqual[0], arrSplitEqual[1]);

 

            }else

            {

                // Empty segments such as the one in "a&&b" are skipped. "k" and "k=" both map k to
                // "", while "=v" is stored under the empty key.
                if(!"".equals(arrSplitEqual[0]))

                {                   //只有参数没有值，值记为空串

                    mapRequest.put(arrSplitEqual[0], "");

                }

            }

        }

        return mapRequest;

    }

}
