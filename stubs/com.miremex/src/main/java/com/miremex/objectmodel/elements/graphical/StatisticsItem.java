/* Stands in for the MireMex IDE: a statistic collected over a replicated embedded object. */
package com.miremex.objectmodel.elements.graphical;

public class StatisticsItem {
    private String name;
    private StatisticsTypeEnum type = StatisticsTypeEnum.count;
    private String expression;
    private String condition;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public StatisticsTypeEnum getType() { return type; }
    public void setType(StatisticsTypeEnum type) { this.type = type; }
    public String getExpression() { return expression; }
    public void setExpression(String expression) { this.expression = expression; }
    public String getCondition() { return condition; }
    public void setCondition(String condition) { this.condition = condition; }
}
