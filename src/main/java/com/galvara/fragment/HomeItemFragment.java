/*
 * Fetches profit totals for one period type and stats mode from the server and draws them as a bar
 * chart, or shows the placeholder layout when there is nothing to draw. initView and
 * onHiddenChanged send the same lineChartList request. onCompleteData turns each record into an x
 * label in dataX and a y value string in dataY, and then passes both lists to setBarChartData.
 * addChartView and addLineDataSet set up a line chart from the same two shared lists. That setup
 * installs an empty LineData first and then adds one filled cubic line.
 */
package com.galvara.fragment;

import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.base.baseClass.BaseFragment;
import com.base.model.Base;
import com.galvara.R;
import com.galvara.model.LineChartList;
import com.galvara.net.API;
import com.galvara.utils.ChartUtils;
import com.galvara.utils.DetailsMarkerView;
import com.galvara.utils.DetailsMarkerView1;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

public class HomeItemFragment extends BaseFragment {


    /**
     * Parallel lists filled in onCompleteData, where index i of dataX labels the value at index i
     * of dataY.
     */
    private ArrayList<String> dataX = new ArrayList<>();
    private ArrayList<String> dataY = new ArrayList<>();
    @BindView(R.id.Chart_Heart)
    BarChart mChart;
    @BindView(R.id.linear)
    LinearLayout linear;
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_item;
    }

    private int stats;

    @Override
    protected void initView() {
        // Arguments must be present; a missing "type" or "stats" key reads as 0, and stats 0
        // selects the first unit string in onCompleteData.
        type = getArguments().getInt("type");
        stats = getArguments().getInt("stats");
        new API(this, LineChartList.getClassType()).lineChartList(type, stats);
    }

    /***
     *
     * 初始化柱状图
     ***/
    private void setBarChartData(final ArrayList<String> xValues, ArrayList<String> yValues, String unit) {
        //组装柱图数据
        List<BarEntry> yVals1 = new ArrayList<>();
        //for 循环导入数据
        for (int i = 0; i < xValues.size(); i++) {
            // Bar i takes the parsed value of yValues[i], so yValues needs at least as many
            // entries as xValues; a non-numeric string throws NumberFormatException.
            yVals1.add(new BarEntry(i, Float.parseFloat(yValues.get(i))));
        }

        //获取x轴
        XAxis xAxis = mChart.getXAxis();
        xAxis.setLabelRotationAngle(-40);
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Maps a bar's x position back to its label, wrapping by the list size: with 7
                // labels, value 9.0 gives label 2. setBarChartData is only reached with a
                // non-empty list, so the modulo never divides by zero.
                return xValues.get((int) value % xValues.size());
            }
        });
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);

        //获取左边Y轴
        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.setEnabled(true);
        leftAxis.setDrawZeroLine(true);
        // Bars grow from a fixed zero baseline instead of an axis minimum fitted to the data.
        leftAxis.setAxisMinimum(0f);
        //限制线是否绘制在图表  后面
        leftAxis.setDrawLimitLinesBehindData(true);
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawGridLines(true);
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setTextColor(Color.parseColor("#999999"));
        // Granularity 1 stops the left labels from stepping by less than one unit when zoomed.
        leftAxis.setGranularity(1f);
        leftAxis.setSpaceBottom(10f);
        List<IBarDataSet> dataSets = new ArrayList<>();
        //柱状图设置，setData
        BarDataSet set1 = new BarDataSet(yVals1, null);
        set1.setColor(getActivity().getResources().getColor(R.color.appThemeColor));
        set1.setFormSize(15.f);
        set1.setDrawValues(false);
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        dataSets.add(set1);

        BarData barData = new BarData(set1);

        // Each bar is 0.2 of one x unit wide, which leaves wide gaps between neighbouring bars.
        barData.setBarWidth(0.2f);

        mChart.setData(barData);
        mChart.invalidate();
        // Called after setData because the visible-range limit is measured against the axis range
        // taken from the data. At most 7 bars show at once, and the rest are reached by dragging.
        mChart.setVisibleXRangeMaximum(7);

        // The marker gets the same label and value lists plus the unit, so a tapped bar's popup
        // can show its date, amount and unit.
        DetailsMarkerView1 mv = new DetailsMarkerView1(getActivity(), R.layout.pop_lin, xValues, yValues, unit);
        mv.setChartView(mChart); // For bounds control
        mChart.setMarkerView(mv);

        //设置数值显示
        for (IDataSet set : mChart.getData().getDataSets()) {
            // Value labels are switched on here for every set, and this later setting overrides
            // the earlier setDrawValues(false).
            set.setDrawValues(true);
            set.setValueTextColor(getResources().getColor(R.color.black_333));
            set.setValueFormatter(new IValueFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                    // Uses grouping with exactly two decimals: 1234567.5 shows as "1,234,567.50"
                    // and 0.5 as "0.50".
                    return new DecimalFormat("###,###,##0.00").format(value);
                }
            });
        }

        mChart.animateXY(1000, 1000);
        //刷新
        mChart.invalidate();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The request is sent on every visibility change, whether the fragment is being hidden or
        // shown, because the hidden flag is not checked.
        new API(this, LineChartList.getClassType()).lineChartList(type, stats);
    }

    /**
     * Configures a line chart's axes and marker from the shared dataX and dataY lists. It installs
     * an empty LineData before calling addLineDataSet, whose null check needs chart data to exist.
     */
    private void addChartView(LineChart chart) {
        //得到X轴
        XAxis xAxis = chart.getXAxis();
        //设置轴旋转角度
        xAxis.setLabelRotationAngle(45);
        //设置X轴的位置
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGranularity(1f);
        //设置这是X轴的网格颜色
        xAxis.setGridColor(Color.BLUE);
        //设置X轴数据转换
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Same wrap-around mapping as the bar chart, but it reads the field dataX, so the
                // labels follow whatever onCompleteData last stored there.
                return dataX.get((int) value % dataX.size());
            }
        });

        //设置轴线的宽度
        xAxis.setAxisLineWidth(0f);
        //设置是否绘制轴线
        xAxis.setDrawAxisLine(true);
        xAxis.setDrawLabels(true);
        xAxis.setTextColor(Color.parseColor("#999999"));
        xAxis.setDrawGridLines(false);
        //得到左侧Y轴
        YAxis leftYAxis = chart.getAxisLeft();

        //设置左侧Y是否可用
        leftYAxis.setEnabled(true);

        leftYAxis.setDrawZeroLine(true);
        leftYAxis.setAxisMinimum(0f);

        //限制线是否绘制在图表  后面
        leftYAxis.setDrawLimitLinesBehindData(true);
        leftYAxis.setDrawAxisLine(false);
        // Left-axis labels drop any fraction, so 12.8 shows as "12".
        leftYAxis.setValueFormatter((value, axis) -> String.valueOf((int) value));
        //是否绘制网格线
        leftYAxis.setDrawGridLines(true);
        //设置Y轴的所在位置
        leftYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftYAxis.setTextColor(Color.parseColor("#999999"));
        leftYAxis.setGranularity(1f);
        leftYAxis.setSpaceBottom(10);


        LineData data = new LineData();

        // Without this empty LineData, chart.getData() in addLineDataSet would be null and no line
        // would be added.
        chart.setData(data);
        DetailsMarkerView mv = new DetailsMarkerView(getActivity(), R.layout.pop_lin, dataX, dataY);
        mv.setChartView(chart); // For bounds control
        chart.setMarkerView(mv);
        addLineDataSet(chart);
    }

    /**
     * Builds one line from dataY, with entry i at x = i, and appends it to the chart's existing
     * data. It then sets up the legend, border, no-data text and touch behaviour, and that part
     * runs even when the chart has no data.
     */
    private void addLineDataSet(LineChart chart) {
        //创建新线
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < dataY.size(); i++) {
            entries.add(new Entry(i, Float.parseFloat(dataY.get(i))));
        }
        //图表的数据集合
        LineData chartData = chart.getData();
        if (chartData != null) {
            LineDataSet lineDataSet = new LineDataSet(entries, null);
            lineDataSet.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            lineDataSet.setLineWidth(1.5f);//设置线宽
            lineDataSet.setCircleRadius(3.5f);//设置焦点圆心的大小
            lineDataSet.setColor(Color.parseColor("#FFFFBEC4"));//设置折线
            lineDataSet.setDrawCircleHole(false);//设置空心圆
            lineDataSet.setHighlightLineWidth(1.5f);//设置点击交点后显示高亮线宽
            lineDataSet.setValueTextSize(10f);//设置显示值的文字大小
            //不显示值
            lineDataSet.setDrawValues(false);
            //不显示圆点
            lineDataSet.setDrawCircles(false);
            //圆点颜色和显示值的文字颜色
            lineDataSet.setCircleColor(Color.parseColor("#4081D6"));
            lineDataSet.setValueTextColor(Color.parseColor("#4081D6"));
            //填充折线下方区域
            lineDataSet.setDrawFilled(true);
            //设置lineDataSet 渲染的图片
            lineDataSet.setFillDrawable(getResources().getDrawable(R.drawable.lin_bg));
            //设置平滑曲线
            lineDataSet.setCubicIntensity(0.2f);

            chartData.addDataSet(lineDataSet);
            // The data object recalculates its bounds first, and then the chart re-reads them
            // before the visible range is set.
            chartData.notifyDataChanged();
            chart.notifyDataSetChanged();

            // The visible range equals the point count, so every point fits on screen without
            // dragging.
            chart.setVisibleXRangeMaximum(dataY.size());

            //刷新表格
            chart.invalidate();
        }
        //得到图例
        Legend legend = chart.getLegend();
        //设置显示类型
        legend.setForm(Legend.LegendForm.NONE);
        //设置颜色
        legend.setTextColor(Color.WHITE);
        // 获取右边的轴线
        YAxis rightAxis = chart.getAxisRight();
        // 启用图表右边的y轴
        rightAxis.setEnabled(true);


        Description description = new Description();
        description.setText("");
        chart.setDescription(null);
        chart.setNoDataText("正在加载中，请稍后");
        chart.setDrawBorders(true);
        chart.setBorderWidth(0.5f);
        chart.setBorderColor(Color.parseColor("#FFF96DA5"));

        //可以移动表格
        chart.setTouchEnabled(true);
        //设置表格可以拖动
        chart.setDragEnabled(true);
        //设置缩放
        chart.setPinchZoom(false);
        // This later call replaces the no-data text set a few lines above.
        chart.setNoDataText("暂无数据");
        chart.setScaleEnabled(false);  //设置x   y轴 同时进行缩放
        //设置双击缩放
        chart.setDoubleTapToZoomEnabled(false);
    }

    @Override
    public void onCompleteData(Base base, int requestCode) {
        super.onCompleteData(base, requestCode);
        // The loading dialog is closed for every response, whatever its request code or result.
        closeLoadingDialog();
        // Only responses tagged 100183 are handled, and code "0" marks success.
        if (requestCode == 100183) {
            if (base.getCode().equals("0")) {
                List<LineChartList> lineChartList = base.getListData();
                // Cleared first so each response replaces the previous points and does not append
                // to them.
                dataX.clear();
                dataY.clear();
                for (int i = 0; i < lineChartList.size(); i++) {
                    // createTime is split at the space to keep the date part. For type 2 only the
                    // first two dash-separated fields are kept, so "yyyy-MM-dd HH:mm:ss" becomes
                    // "yyyy-MM". That path needs at least two fields in the date.
                    String[] temp = lineChartList.get(i).getCreateTime().split(" ");
                    if (type == 2) {
                        String[] temp1 = temp[0].split("-");
                        dataX.add(temp1[0] + "-" + temp1[1]);
                    } else {
                        dataX.add(temp[0]);
                    }
                    dataY.add(lineChartList.get(i).getProfitTotal());
                }
                ChartUtils.initBarChart(mChart, dataX.size(), false, true);
                // An empty result hides the chart and shows the placeholder layout.
                if (dataX.size() == 0 | dataY.size() == 0) {
                    mChart.setVisibility(View.GONE);
                    linear.setVisibility(View.VISIBLE);
                } else {
                    // stats 0 labels amounts with the "万元" unit and any other value uses "元".
                    if (stats == 0) {
                        setBarChartData(dataX, dataY, "万元");
                    } else {
                        setBarChartData(dataX, dataY, "元");
                    }

                    mChart.setVisibility(View.VISIBLE);
                    linear.setVisibility(View.GONE);
                }
            } else {
                // A non-zero code passes the server message to initReturnBack.
                initReturnBack(base.getMsg());
            }
        }
    }
}
