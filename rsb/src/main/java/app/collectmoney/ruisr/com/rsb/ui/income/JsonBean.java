/*
 * Serves as a picker row: getPickerViewText returns whatever setName stored, and the cities and
 * their areas hang below it as nested lists.
 */
package app.collectmoney.ruisr.com.rsb.ui.income;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * A province of assets/province.json with its cities, each city with its areas; the picker shows
 * the province's name.
 */
public class JsonBean implements IPickerViewData {

    private String name;
    /**
     * May be null when never set; callers walking from province to city to area must check it
     * before iterating.
     */
    private List<CityBean> cityList;

    public void setName(String name) {
        this.name = name;
    }

    public List<CityBean> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityBean> cityList) {
        this.cityList = cityList;
    }

    @Override
    public String getPickerViewText() {
        return name;
    }

    public static class CityBean {

        private String name;
        /**
         * Area names of this city as plain strings, the level below the city.
         */
        private List<String> area;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public List<String> getArea() {
            return area;
        }

        public void setArea(List<String> area) {
            this.area = area;
        }
    }
}
