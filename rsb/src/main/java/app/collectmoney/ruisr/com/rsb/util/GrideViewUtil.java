/*
 * Estimates the height of a three-column grid whose cells show the strings in list. Each item's
 * height comes from its length, a row takes its tallest item, and getGridViewHeight adds up the
 * rows. getGridViewHeight drives the other methods in order: getListArray groups indices into
 * rows, then getIndexHight writes each row's height into that row's slots.
 */
package app.collectmoney.ruisr.com.rsb.util;

import android.util.Log;

import java.util.ArrayList;

public class GrideViewUtil {

    /**
     * 列表
     */
    private ArrayList<String> list;
    /**
     * 每个位置所在行的高度
     */
    private ArrayList<Integer> indexHight;

    public GrideViewUtil(ArrayList<String> list) {
        this.list = list;
    }

    /**
     * 获取列表,包含列表的编号
     *
     * @return 每行（3个一组）的编号列表
     */
    public ArrayList<ArrayList<Integer>> getListArray() {
        ArrayList<ArrayList<Integer>> arr = new ArrayList<>();
        for (int i = 0; i < getListNum(); i++) {
            ArrayList<Integer> list = new ArrayList<>();
            arr.add(list);

        }
        // With a 1-based i, multiples of 3 close the previous row, so 5 items give rows [0,1,2]
        // and [3,4].
        for (int i = 1; i <= this.list.size(); i++) {
            if (i % 3 == 0) {
                arr.get((i / 3) - 1).add((i - 1));
            } else {
                arr.get((i / 3)).add((i - 1));
            }
        }
        return arr;

    }

    /**
     * 获取数组的高度
     *
     * @param grideViewList
     * @return 每个位置对应的行高
     */
    public ArrayList<Integer> getIndexHight(ArrayList<ArrayList<Integer>> grideViewList) {
        ArrayList<Integer> arr = new ArrayList<>();
        for (int i = 0; i < this.list.size(); i++) {
            arr.add(0);
        }

        for (int x = 0; x < grideViewList.size(); x++) {
            //记录当前组中高度最大的那一个
            int tempHight = 0;
            for (int y = 0; y < grideViewList.get(x).size(); y++) {
                Log.v("position", grideViewList.get(x).get(y) + "");
                // Example: lengths 5, 13 and 24 give heights 40, 80 and 80, so the row height is
                // 80.
                int indexHight = getItemHeight(this.list.get(grideViewList.get(x).get(y)).length());
                if (indexHight > tempHight) {
                    tempHight = indexHight;
                    // Rewrites every slot of the row whenever a taller item appears. Slot x*3+z is
                    // correct because rows from getListArray hold three consecutive indices each,
                    // except possibly the last row.
                    for (int z = 0; z < grideViewList.get(x).size(); z++) {
                        //为每一行相邻的3个赋值
                        arr.set(x * 3 + z, tempHight);
                    }
                }
            }
        }
        return arr;
    }

    /**
     * 获取列表数量
     *
     * @return 行数
     */
    private int getListNum() {
        // Rounds up: 7 items need 3 rows, and an empty list needs 0.
        if (list.size() % 3 == 0) {
            return list.size() / 3;
        } else {
            return (list.size() / 3) + 1;
        }
    }

    /**
     * 获取gradeview的高度
     *
     * @return 各行高度之和
     */
    public int getGridViewHeight() {

        indexHight = getIndexHight(getListArray());
        int gridHeight = 0;
        // Reads only the first slot of each row, since all slots of a row hold the same height. An
        // empty list gives 0.
        for (int i = 0; i < indexHight.size(); ) {
            gridHeight += indexHight.get(i);
            i += 3;
        }


        return gridHeight;
    }


    private int getItemHeight(int length) {
        // 40 for each started block of 12 characters: 12 gives 40, 13 gives 80, and 0 gives 0.
        if (length % 12 == 0) {
            return (length / 12) * 40;
        } else {
            return (length / 12 + 1) * 40;
        }
    }

}
