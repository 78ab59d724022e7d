/* Stands in for the MireMex IDE: a value given as Java code. */
package com.miremex.objectmodel.elements;

public class CodeValue implements ICodeValue {
    private String code = "";

    public CodeValue() {
    }

    public CodeValue(String code) {
        this.code = code;
    }

    @Override
    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }

    @Override
    public String toString() { return code; }
}
