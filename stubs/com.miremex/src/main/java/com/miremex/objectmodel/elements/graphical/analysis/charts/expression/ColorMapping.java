/* Stands in for the MireMex IDE: a colour a time color chart uses when a value compares to an expression. */
package com.miremex.objectmodel.elements.graphical.analysis.charts.expression;

import com.miremex.objectmodel.elements.CodeValue;
import com.miremex.objectmodel.elements.ICodeValue;

public class ColorMapping {
    private CompareTypeEnum compareType = CompareTypeEnum.less;
    private Integer color;
    private ICodeValue expression = new CodeValue();

    public CompareTypeEnum getCompareType() { return compareType; }
    public void setCompareType(CompareTypeEnum compareType) { this.compareType = compareType; }
    public Integer getColor() { return color; }
    public void setColor(Integer color) { this.color = color; }
    public ICodeValue getExpression() { return expression; }
    public void setExpression(ICodeValue expression) { this.expression = expression; }

    public enum CompareTypeEnum {
        less, equal, greater
    }
}
