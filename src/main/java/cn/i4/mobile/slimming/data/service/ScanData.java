/*
 * Mutable carrier for one scan message: four int fields and a RubbishData payload, all filled by
 * the constructor and each replaceable through its setter.
 */
package cn.i4.mobile.slimming.data.service;

import cn.i4.mobile.slimming.data.bind.RubbishData;

public class ScanData {

    private int SynOperation;
    private int sessionID;
    private int FunctionModule;
    private int SuboperationType;
    /**
     * Holds a RubbishData reference. The getter and setter pass it through without copying, so
     * changes made through either side are shared.
     */
    private RubbishData contentJson;

    /**
     * No argument is checked; zero, negative and null values are stored unchanged.
     */
    public ScanData(int SynOperation, int sessionID, int FunctionModule, int SuboperationType, RubbishData contentJson) {
        this.SynOperation = SynOperation;
        this.sessionID = sessionID;
        this.FunctionModule = FunctionModule;
        this.SuboperationType = SuboperationType;
        this.contentJson = contentJson;
    }

    public int getSynOperation() {
        return SynOperation;
    }

    public void setSynOperation(int SynOperation) {
        this.SynOperation = SynOperation;
    }

    public int getSessionID() {
        return sessionID;
    }

    public void setSessionID(int sessionID) {
        this.sessionID = sessionID;
    }

    public int getFunctionModule() {
        return FunctionModule;
    }

    public void setFunctionModule(int FunctionModule) {
        this.FunctionModule = FunctionModule;
    }

    public int getSuboperationType() {
        return SuboperationType;
    }

    public void setSuboperationType(int SuboperationType) {
        this.SuboperationType = SuboperationType;
    }

    public RubbishData getContentJson() {
        return contentJson;
    }

    public void setContentJson(RubbishData contentJson) {
        this.contentJson = contentJson;
    }
}
