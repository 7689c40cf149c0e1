/*
 * Assigns numeric keys to reducers by contiguous value ranges, so lower partitions receive smaller
 * keys.
 */
package nchc.sort;

import java.math.BigInteger;

import org.apache.hadoop.mapred.MapReduceBase;
import org.apache.hadoop.mapred.Partitioner;

public class sortP extends MapReduceBase implements Partitioner {


	public int getPartition(Object key, Object value, int numPartition){

		// A single partition needs no arithmetic, and the key is not parsed.
		if (numPartition == 1) return 0;
		
		// key range is 0 .. 10^100 - 1, split evenly into numPartition slices
		StringBuilder bigNum = new StringBuilder();
		for (int i=0; i<100; i++)
			bigNum.append('9');
		BigInteger total  = new BigInteger(bigNum.toString());
		
		BigInteger np = new BigInteger(Integer.toString(numPartition));
		// The trimmed key must parse as a base-10 integer, or a NumberFormatException is thrown.
		BigInteger mykey = new BigInteger(key.toString().trim());
		BigInteger sliceSize = total.divide(np);
		BigInteger result = mykey.divide(sliceSize); 
		
		// The quotient can reach numPartition. With 3 partitions, the slice is 333...3 (100
		// digits), so the key 10^100 - 1 gives 3, which is clamped to 2.
		return Math.min(result.intValue(), numPartition - 1);

	}

}
